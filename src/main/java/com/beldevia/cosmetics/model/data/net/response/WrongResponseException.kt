/*
 * Raised when a reply is not successful but carries no error body.
 */
package com.beldevia.cosmetics.model.data.net.response

class WrongResponseException : RuntimeException()
