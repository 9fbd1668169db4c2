/*
 * Pages through data with load(page, pageSize). loadData restarts at the first page and replaces
 * the list, and loadDataMore fetches curPage and appends. A new request cancels the one in flight,
 * and curPage moves to page + 1 only when a request completes. hasMore becomes true when a page
 * comes back full. Every result, removal or explicit refresh pushes the list and hasMore to the
 * view and updates the empty view through tryShowEmpty.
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseLoadMoreHelper<T> {

	public static final int DEFAULT_PAGE_SIZE = 10;
	private int pageBegin;
	int curPage;
	int pageSize;
	ILoadProgressView<T> mView;
	IEmptyView mEmptyView;
	Subscription loadSub;
	List<T> data;
	boolean hasMore;

	/**
	 * The defaults on the first lines are overwritten below. A negative beginPage becomes 1 and a
	 * negative pageSize becomes 10, while zero is kept as given.
	 */
	public BaseLoadMoreHelper(ILoadProgressView<T> view, IEmptyView emptyView, int beginPage, int pageSize) {
		pageBegin = 1;
		curPage = 1;
		this.pageSize = DEFAULT_PAGE_SIZE;

		this.mView = view;
		this.mEmptyView = emptyView;
		this.pageBegin = beginPage < 0 ? 1 : beginPage;
		this.curPage = pageBegin;
		this.pageSize = pageSize < 0 ? DEFAULT_PAGE_SIZE : pageSize;
	}

	public BaseLoadMoreHelper(ILoadProgressView<T> view, IEmptyView emptyView) {
		this(view, emptyView, 1, DEFAULT_PAGE_SIZE);
	}

	public BaseLoadMoreHelper(ILoadProgressView<T> view, IEmptyView emptyView, int beginPage) {
		this(view, emptyView, beginPage, DEFAULT_PAGE_SIZE);
	}

	/**
	 * Unlike the constructor, this does not check its values and does not reset curPage, so call
	 * loadData afterwards to start from the new first page.
	 */
	public void initPage(int beginPage, int pageSize) {
		this.pageBegin = beginPage;
		this.pageSize = pageSize;
	}

	public void loadData() {
		loadData(pageBegin);
	}

	/**
	 * curPage is pageBegin until a load completes, so calling this first behaves like loadData.
	 */
	public void loadDataMore() {
		loadData(curPage);
	}

	private void loadData(final int page) {
		// The refresh indicator is shown only for the first page. Later pages load without it.
		mView.showRefreshing(page == pageBegin);
		// Unsubscribing first keeps a slower earlier response from overwriting or appending after
		// a newer one.
		if (this.loadSub != null) {
			this.loadSub.unsubscribe();
		}

		this.loadSub = load(page, pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Collection<T>>() {

					@Override
					public void onCompleted() {
						// Advanced only on success. After an error curPage stays put, so
						// loadDataMore retries the same page.
						curPage = page + 1;
						mView.showRefreshing(false);
					}

					@SuppressWarnings("ThrowableResultOfMethodCallIgnored")
					@Override
					public void onError(Throwable e) {
						mView.showMsg(ApiErrorMsgHelper.getMsg(e));
						mView.showRefreshing(false);
						// The second argument is true when no list has been loaded yet. This lets
						// the view tell a failed first load from a failed next page.
						mView.showLoadError(e, (!CollectionVerify.isEffective(data)));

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

					@SuppressWarnings("unchecked")
					@Override
					public void onNext(Collection<T> data) {
						// The first page replaces the list with the emitted collection, cast to
						// List. A later page is appended only when CollectionVerify accepts it.
						if (page == pageBegin) {
							BaseLoadMoreHelper.this.data = (List<T>) data;
						} else if (CollectionVerify.isEffective(data)) {
							BaseLoadMoreHelper.this.data.addAll(data);
						}
						// Based on the page just received, not the whole list. With pageSize 10, a
						// page of 10 gives true and a page of 7 gives false.
						BaseLoadMoreHelper.this.hasMore = CollectionVerify.isEffective(data) && data.size()
								>= pageSize;
						mView.showData(BaseLoadMoreHelper.this.data, hasMore);
						tryShowEmpty((short) 1);
					}
				});
	}


	/**
	 * Refreshes the view only when the item was actually in the list and removed.
	 */
	public void removeItem(T item) {
		if(CollectionVerify.isEffective(data) && data.remove(item)) {
			mView.showData(data, hasMore);
			tryShowEmpty((short) 1);
		}
	}

	public boolean hasMore() {
		return hasMore;
	}

	void tryShowEmpty(short emptyId) {
		if (CollectionVerify.isEffective(data)) {
			mEmptyView.hideEmpty();
		} else {
			mEmptyView.showEmpty(emptyId);
		}
	}

	/**
	 * Creates an empty list when none exists, so callers can add items before any load. A later
	 * first-page load replaces this list.
	 */
	public List<T> getData() {
		if(data == null) {
			data = new ArrayList<>();
		}
		return data;
	}

	public T getItem(int pos) {
		if (!CollectionVerify.isEffective(data) || pos >= data.size() || pos < 0) {
			return null;
		}
		return data.get(pos);
	}

	/**
	 * Call after changing the list from getData so the view and the empty view follow the change.
	 */
	public void notifyDataSetChange() {
		mView.showData(data, hasMore);
		tryShowEmpty((short) 1);
	}

	public void cancel() {
		if (loadSub != null) {
			loadSub.unsubscribe();
		}
	}

	/**
	 * Pages are numbered from pageBegin. A page shorter than pageSize, including an empty one,
	 * ends paging through hasMore.
	 */
	protected abstract Observable<? extends Collection<T>> load(int page, int pageSize);
}
