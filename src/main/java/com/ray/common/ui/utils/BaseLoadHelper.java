/*
 * Loads one value through the Observable from load() and drives the view and the empty view from
 * the result. The load runs on the io scheduler and results come back on the main thread. The
 * refresh indicator is on while loading, and each outcome then calls tryShowEmpty with a case id.
 * The empty view stays hidden whenever some value has been loaded.
 */
package com.ray.common.ui.utils;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.IView;
import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.utils.ApiErrorMsgHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseLoadHelper<T> {

	IView mView;
	IEmptyView mEmptyView;
	Subscription loadSub;
	T mData;

	public BaseLoadHelper(IView view, IEmptyView emptyView) {
		this.mView = view;
		this.mEmptyView = emptyView;
	}

	/**
	 * Each call starts a new subscription and only keeps the latest in loadSub. An earlier one is
	 * not cancelled.
	 */
	public void loadData() {
		mView.showRefreshing(true);
		loadSub = load()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<T>() {

					@Override
					public void onCompleted() {
						mView.showRefreshing(false);
					}

					@Override
					public void onError(Throwable e) {
						mView.showMsg(ApiErrorMsgHelper.getMsg(e));
						mView.showRefreshing(false);

						// The case id depends on the error kind. A value from an earlier success
						// still keeps the empty view hidden.
						if (e instanceof ConnectException
								|| e instanceof SocketTimeoutException
								|| (e instanceof HttpRespException && ResultCodeHelper.isNetworkError(
								((HttpRespException) e)))) {
							// network error
							tryShowEmpty((short) 3);
						} else {
							// other load error
							tryShowEmpty((short) 4);
						}
					}

					@Override
					public void onNext(T data) {
						mData = data;
						mView.showData(data);
						tryShowEmpty((short) 1);
					}
				});
	}

	/**
	 * Decides by mData alone, not by the id, so an error after a good load still hides the empty
	 * view.
	 */
	void tryShowEmpty(short emptyId) {
		if (mData != null) {
			mEmptyView.hideEmpty();
		} else {
			mEmptyView.showEmpty(emptyId);
		}
	}

	/**
	 * Unsubscribing stops the callbacks from reaching the view.
	 */
	public void cancel() {
		if (loadSub != null) {
			loadSub.unsubscribe();
		}
	}

	protected abstract Observable<T> load();

}
