/*
 * Builds the real service with ServerOEM.I.getHttpService against a LocalBackend whose preLanding
 * route replies with the HTTP status held in status. One test checks the headers and form body
 * sent on a 200 reply. The other sets 401 and expects the call to fail with CODE_PERMISSION and
 * TokenExpiredInterceptor's message.
 */
package com.teldevex.model.oem.repository;

import com.selsatra.model.base.http.TokenExpiredInterceptor;
import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.IHttpResult;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.teldevex.model.oem.LocalBackend;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.PublicSignDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;

/**
 * The service IHttpService.Factory builds, against a local backend: every request carries the
 * account headers, and a 401 (expired token) fails the call as TokenExpiredInterceptor says.
 */
@RunWith(RobolectricTestRunner.class)
public class IHttpServiceFactoryTest {

    private LocalBackend backend;
    /**
     * Volatile because the server's handler thread reads it after the test thread sets it.
     */
    private volatile int status;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        backend.on("api/scm/init/preLanding", body -> new Object[]{status,
                status == 200 ? "{\"returnCode\":\"S200\",\"data\":{\"servicePub\":\"pub\"}}" : "{}"});
        // Without the trailing "/" that Retrofit needs; the factory adds it.
        String address = backend.address();
        // Drops the final slash so the factory has to add it back.
        ServerOEM.I.setApiAddress(address.substring(0, address.length() - 1));
        ServerOEM.I.setUuid("uuid-1");
        ServerOEM.I.setVersion("2.1.0");
        ServerOEM.I.setSysVersion("15");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private TestSubscriber<ApiDataResult<PublicSignDto>> call() {
        TestSubscriber<ApiDataResult<PublicSignDto>> subscriber = new TestSubscriber<>();
        // Calls preLanding and blocks until the call succeeds or fails.
        ServerOEM.I.getHttpService().getPublicSign("1").subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        return subscriber;
    }

    @Test
    public void requestsCarryTheAccountHeaders() {
        status = 200;
        assertEquals("pub", call().getOnNextEvents().get(0).getData().getServicePub());

        assertEquals("uuid-1", backend.lastHeaders.getFirst("app-uuid"));
        assertEquals("android", backend.lastHeaders.getFirst("app-device"));
        assertEquals("2.1.0", backend.lastHeaders.getFirst("version"));
        assertEquals("15", backend.lastHeaders.getFirst("sys-version"));
        // The form body is exactly timeStamp=1: the argument given to getPublicSign and nothing
        // else.
        assertEquals("timeStamp=1", backend.lastBody);
    }

    @Test
    public void expiredTokenFailsTheCallWithTheReloginMessage() {
        status = 401;
        // Only the 401 status matters here; the route's body is just {}.
        HttpRespException error = (HttpRespException) call().getOnErrorEvents().get(0);

        assertEquals(IHttpResult.CODE_PERMISSION, error.getCode());
        assertEquals(TokenExpiredInterceptor.TOKEN_EXPIRED_MESSAGE, error.getMessage());
    }
}
