/*
 * Reply type that adds nothing to BaseResponse, so it parses exactly as BaseResponse.
 */
package com.braderix.data.model

class UserActionResponse : BaseResponse() {
}
