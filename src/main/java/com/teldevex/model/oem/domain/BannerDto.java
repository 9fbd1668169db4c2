package com.teldevex.model.oem.domain;

/**
 * Reply of the home banner call. Nothing reads its values, so it declares no fields.
 */
public class BannerDto {
}
