package com.teldevex.model.oem.domain;

/**
 * Reply of the contract detail call read through RequestDetailBody. Nothing reads its values, so it
 * declares no fields.
 */
public class ContactDetailDto {
}
