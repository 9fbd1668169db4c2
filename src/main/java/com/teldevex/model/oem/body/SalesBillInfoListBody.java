package com.teldevex.model.oem.body;

/**
 * Request body of the sales bill record list; it carries only the token, time stamp and sign of RequestBody.
 */
public class SalesBillInfoListBody extends RequestBody {
}
