/*
 * Loads a whole list once through load() and shows it with showData(list, false), so the view
 * never offers more pages. Work runs on the io scheduler and callbacks on the main thread. Success
 * and failure both end in tryShowEmpty, which hides the empty view when
 * CollectionVerify.isEffective accepts the stored list and otherwise shows it with the case id.
 * getData and getItem read the last list delivered.
 */
package com.ray.common.ui.utils;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.utils.ApiErrorMsgHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseLoadListHelper<T> {

	ILoadProgressView<T> mView;
	IEmptyView mEmptyView;
	Subscription loadSub;
	List<T> data;

	public BaseLoadListHelper(ILoadProgressView<T> view, IEmptyView emptyView) {
		this.mView = view;
		this.mEmptyView = emptyView;
	}

	public void loadData() {
		mView.showRefreshing(true);
		// A second call does not cancel the first subscription. Only the newest one is kept for
		// cancel.
		loadSub = load()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Collection<T>>() {

					@Override
					public void onCompleted() {
						mView.showRefreshing(false);
					}

					@SuppressWarnings("ThrowableResultOfMethodCallIgnored")
					@Override
					public void onError(Throwable e) {
						mView.showMsg(ApiErrorMsgHelper.getMsg(e));
						mView.showRefreshing(false);

						// Errors do not clear the stored list, so an earlier result keeps the
						// empty view hidden.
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
					public void onNext(Collection<T> data) {
						// The cast needs load() to emit a List. Any other Collection type fails
						// with ClassCastException here.
						BaseLoadListHelper.this.data = (List<T>) data;
						mView.showData(BaseLoadListHelper.this.data, false);
						tryShowEmpty((short) 1);
					}
				});
	}

	void tryShowEmpty(short emptyId) {
		if (CollectionVerify.isEffective(data)) {
			mEmptyView.hideEmpty();
		} else {
			mEmptyView.showEmpty(emptyId);
		}
	}

	public List<T> getData() {
		return data;
	}

	/**
	 * Returns null for any position outside 0 to size - 1, and for a list that CollectionVerify
	 * does not accept. For example, pos 5 on a 5-item list gives null.
	 */
	public T getItem(int pos) {
		if (!CollectionVerify.isEffective(data) || pos >= data.size() || pos < 0) {
			return null;
		}
		return data.get(pos);
	}

	public void cancel() {
		if (loadSub != null) {
			loadSub.unsubscribe();
		}
	}

	/**
	 * Subclasses build the request. The first emitted collection, and any after it, replaces data.
	 */
	protected abstract Observable<? extends Collection<T>> load();

}
