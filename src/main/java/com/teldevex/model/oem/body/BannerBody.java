package com.teldevex.model.oem.body;

/**
 * Request body of the banner query; it carries only the token, time stamp and sign of RequestBody.
 */
public class BannerBody extends RequestBody {
}
