/*
 * Annotation carrying an optional int array, empty when no value is given.
 */
package com.selsatra.model.base.utils;

/**
 * 标注需要适配的api
 */
public @interface Api {
    int[] value() default {};
}
