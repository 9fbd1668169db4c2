/*
 * Declares an empty deprecated type with no fields or methods.
 */
package com.teldevex.model.oem.domain;

@Deprecated
public class AccountRecordInfoDto {
}
