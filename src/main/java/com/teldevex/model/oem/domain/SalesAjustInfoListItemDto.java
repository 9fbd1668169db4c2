package com.teldevex.model.oem.domain;

/**
 * Row of a sales price adjustment's info list. Nothing reads its fields.
 */
public class SalesAjustInfoListItemDto {
}
