/*
 * Parses JSON into the response envelope types with Gson and runs each one through its matching
 * compose transformer. A returnCode other than S200 becomes an HttpRespException with the server's
 * code and msg. A null result becomes one with code -1 and the transformer's own message. S200
 * unwraps to the data, the page list or the whole page result.
 */
package com.selsatra.model.base.response.base.trans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;
import com.selsatra.model.base.response.base.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The server's JSON envelope read by Gson, then unwrapped by the error transformers: a result whose
 * returnCode is not S200 ends the stream with the server's code and message. (Robolectric: RxJava
 * reads android.os.Build once it sees Android classes.)
 */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorTransTest {

    /**
     * One shared Gson is used for all parsing, with no extra settings.
     */
    private static final Gson GSON = new Gson();
    /**
     * A failed envelope with no data field, parsed both as a data result and as a page result.
     */
    private static final String FAILED = "{\"returnCode\":\"E1001\",\"code\":1001,\"msg\":\"账号或密码错误\"}";

    /**
     * The target type comes from the Type argument because generics are erased, so callers pass a
     * TypeToken.
     */
    private static <R> R parse(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Requires that the stream ended with no items and exactly one error, an HttpRespException
     * with the given code and message.
     */
    private static void assertServerError(TestSubscriber<?> subscriber, int code, String msg) {
        subscriber.assertNoValues();
        List<Throwable> errors = subscriber.getOnErrorEvents();
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof HttpRespException);
        HttpRespException e = (HttpRespException) errors.get(0);
        assertEquals(code, e.getCode());
        assertEquals(msg, e.getMessage());
    }

    @Test
    public void failedResultBecomesErrorWithServerMessage() {
        ApiDataResult<String> data = parse(FAILED, new TypeToken<ApiDataResult<String>>() {}.getType());
        TestSubscriber<String> dataSub = new TestSubscriber<>();
        Observable.just(data).compose(new ApiDataErrorTrans<String>("网络连接失败")).subscribe(dataSub);
        assertServerError(dataSub, 1001, "账号或密码错误");

        TestSubscriber<Boolean> okSub = new TestSubscriber<>();
        // ApiErrorTrans takes a plain ApiResult, so the data result is upcast and the subscriber's
        // element type is Boolean.
        Observable.<ApiResult>just(data)
                .compose(new ApiErrorTrans("网络连接失败")).subscribe(okSub);
        assertServerError(okSub, 1001, "账号或密码错误");

        ApiPageListResult<String> page = parse(FAILED, new TypeToken<ApiPageListResult<String>>() {}.getType());
        TestSubscriber<List<String>> pageSub = new TestSubscriber<>();
        Observable.just(page).compose(new ApiPageListErrorTrans<String>("网络连接失败")).subscribe(pageSub);
        assertServerError(pageSub, 1001, "账号或密码错误");
    }

    @Test
    public void missingResultBecomesErrorWithFixedMessage() {
        TestSubscriber<String> sub = new TestSubscriber<>();
        // The cast only types the null, so the transformer receives a missing result rather than a
        // failed one.
        Observable.just((ApiDataResult<String>) null).compose(new ApiDataErrorTrans<String>("网络连接失败")).subscribe(sub);
        assertServerError(sub, -1, "网络连接失败");
    }

    @Test
    public void successfulResultsGiveTheirData() {
        ApiDataResult<String> data = parse("{\"returnCode\":\"S200\",\"msg\":\"ok\",\"data\":\"key\"}",
                new TypeToken<ApiDataResult<String>>() {}.getType());
        // single() throws unless the stream completes after exactly one item, so an error would
        // fail the test here.
        assertEquals("key", Observable.just(data).compose(new ApiDataErrorTrans<String>("x")).toBlocking().single());

        String pageJson = "{\"returnCode\":\"S200\",\"data\":{\"list\":[\"a\",\"b\"],\"totalCount\":12,\"totalPages\":6}}";
        ApiPageListResult<String> page = parse(pageJson, new TypeToken<ApiPageListResult<String>>() {}.getType());
        assertEquals(Arrays.asList("a", "b"),
                Observable.just(page).compose(new ApiPageListErrorTrans<String>("x")).toBlocking().single());
        // The full-list transformer keeps the envelope, so totalPages 6 and totalCount 12 from
        // pageJson can still be read.
        ApiPageListResult<String> full = Observable.just(page)
                .compose(new ApiPageFullListErrorTrans<String>("x")).toBlocking().single();
        assertEquals(6, full.getPageCount());
        assertEquals(12, full.getData().getTotalCount());

        // Some list endpoints name the list "result".
        ApiPageListResult<String> alt = parse("{\"returnCode\":\"S200\",\"data\":{\"result\":[\"c\"]}}",
                new TypeToken<ApiPageListResult<String>>() {}.getType());
        // The list is read from result here, since list is absent from this JSON.
        assertEquals(Arrays.asList("c"), alt.getResultDataList());
    }
}
