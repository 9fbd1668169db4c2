package com.teldevex.model.oem.domain;

/**
 * Answer of the bill export path. Nothing reads its fields.
 */
public class SalesBillInfoFileUrlDto {
}
