/*
 * Converter factory for API calls that fills operator fields into request bodies before they are
 * serialized. newApiGsonConverterFactory stacks this factory over EmptyGsonConverterFactory over a
 * Gson converter, so responses get Gson parsing with empty bodies read as null, and requests pass
 * through ApiConverter first. The IServer supplies the operator name at the moment each body is
 * converted.
 */
package com.selsatra.model.base.request.public_health;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selsatra.model.base.IServer;
import com.selsatra.model.base.http.EmptyGsonConverterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * api 请求体封装
 * 1 添加用户头模块
 */

public class ApiGsonConverterFactory extends Converter.Factory {

    private final Converter.Factory mGsonConverterFactory;

    private IServer server;

    public static ApiGsonConverterFactory newApiGsonConverterFactory(IServer server) {
        // setLenient lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing.
        Gson retrofitGson = new GsonBuilder().setLenient().create();
        return new ApiGsonConverterFactory(new EmptyGsonConverterFactory(GsonConverterFactory.create(
                retrofitGson)), server);
    }

    public ApiGsonConverterFactory(Converter.Factory factory, IServer server) {
        mGsonConverterFactory = factory;
        this.server = server;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every request type is wrapped, but ApiConverter only changes values that are BaseReqDO
        // instances.
        Converter<?, RequestBody> requestBodyConverter = mGsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        return new ApiConverter<>(requestBodyConverter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return mGsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }


    private class ApiConverter<T> implements Converter<T, RequestBody> {
        Converter<T, RequestBody> reqConverter;

        public ApiConverter(Converter<T, RequestBody> reqConverter) {
            this.reqConverter = reqConverter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // Mutates the caller's object in place: with commitOperate true, ip is overwritten
            // with an empty string and operatorName with the current username, while operatorUID
            // is left as set. This must happen before reqConverter.convert so the new values land
            // in the serialized body.
            if (value instanceof BaseReqDO) {
                BaseReqDO brdo = (BaseReqDO) value;
                if (brdo.isCommitOperate()) {
                    brdo.setIP("");
                    brdo.setOperatorName(server.getUsername());
                }
            }
            return reqConverter.convert(value);
        }
    }
}
