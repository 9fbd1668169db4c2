package com.teldevex.model.oem.domain;

/**
 * Reply of the goods sales trend call. Nothing reads its values, so it declares no fields.
 */
public class GoodsDayTrendDto {
}
