package com.teldevex.model.oem.domain;

/**
 * Goods row of a sales contract, as the contract info paths answer it. Nothing reads its fields.
 */
public class PactGoodsListItemDto {
}
