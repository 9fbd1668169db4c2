package com.teldevex.model.oem.domain;

/**
 * Goods category of the paged category call. No screen reads its values, so it declares no fields.
 */
public class CategoryDto {
}
