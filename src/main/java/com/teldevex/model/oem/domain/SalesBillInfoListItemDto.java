package com.teldevex.model.oem.domain;

/**
 * Row of the bill info list. Nothing reads its fields.
 */
public class SalesBillInfoListItemDto {
}
