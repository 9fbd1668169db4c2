package com.teldevex.model.oem.domain;

/**
 * Reply of the logistics info call. Nothing reads its values, so it declares no fields.
 */
public class LogisicDto {
}
