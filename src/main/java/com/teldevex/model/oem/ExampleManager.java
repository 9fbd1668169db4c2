/*
 * Serves a banner request through ExampleSource, unwrapped from ApiDataResult by
 * ApiDataErrorTrans. Two list methods build ExampleDto lists locally, with no network call, and
 * emit them after a fixed three-second delay. RxJava's delay emits on the computation scheduler by
 * default, so subscribers get these lists off the subscribing thread unless they add observeOn.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BannerBody;
import com.teldevex.model.oem.domain.BannerDto;
import com.teldevex.model.oem.domain.ExampleDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ExampleManager {
  private ExampleSource exampleSource = new ExampleSource();

  public Observable<BannerDto> getBanner(BannerBody param) {
    return exampleSource.getBanner(param)
            .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  public Observable<List<ExampleDto>> exampleList() {
    List<ExampleDto> list = new ArrayList<>();
    // Always builds fifteen items, named 名字：0 to 名字：14, with no paging involved.
    for (int i = 0; i < 15; ++i) {
      ExampleDto listDto = new ExampleDto();
      listDto.setName("名字：" + i);
      list.add(listDto);
    }
    return Observable.just(list).delay(3, TimeUnit.SECONDS);
  }

  public Observable<List<ExampleDto>> exampleList(int pageIndex, int pageSize) {
    List<ExampleDto> list = new ArrayList<>();
    // Counts from 1 to pageSize, so pageSize 3 gives items numbered 1, 2 and 3. A zero or negative
    // pageSize gives an empty list, and pageIndex only changes the names.
    for (int i = 1; i <= pageSize; ++i) {
      ExampleDto listDto = new ExampleDto();
      listDto.setName(String.format("pageIndex：%1$d，pageSize：%2$d，第几个：%3$d", pageIndex, pageSize, i));
      list.add(listDto);
    }
    return Observable.just(list).delay(3, TimeUnit.SECONDS);
  }

}
