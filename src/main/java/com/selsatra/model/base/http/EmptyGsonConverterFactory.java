/*
 * Retrofit converter factory that wraps another factory: request bodies go to it unchanged, while
 * response converters are wrapped so an EOFException from the delegate yields a null result
 * instead of a failed call. Gson throws that exception when the body ends before any JSON value,
 * as with an empty body.
 */
package com.selsatra.model.base.http;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 支持包装类型响应体为null
 */

public class EmptyGsonConverterFactory extends Converter.Factory {
    private final Converter.Factory mGsonConverterFactory;

    public EmptyGsonConverterFactory(Converter.Factory factory) {
        mGsonConverterFactory = factory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mGsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The delegate is looked up once per type here and reused for every response the returned
        // converter handles.
        final Converter<ResponseBody, ?> delegateConverter = mGsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // Only EOFException is caught; any other IOException or parse error still
                    // reaches the caller.
                    return delegateConverter.convert(value);
                } catch (EOFException e) {
                    // 空响应体按null处理
                    return null;
                }
            }
        };
    }
}
