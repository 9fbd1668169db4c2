package com.teldevex.model.oem.domain;

/**
 * Row type of the new destination chooser adapter, which shows no rows; it has no fields.
 */
public class ChooseNewDestinationDto {
}
