package com.teldevex.model.oem.domain;

/**
 * Pre-production order offered in a drop-down list. The list comes from the same path as the pre-
 * production order list, so a row is a PreProDto.
 */
public class PreProductionDropDownListItemDto extends PreProDto {
}
