package com.teldevex.model.oem.domain;

/**
 * Reply of the offline payment info call. Nothing reads its values, so it declares no fields.
 */
public class OfflinePayInfoDto {
}
