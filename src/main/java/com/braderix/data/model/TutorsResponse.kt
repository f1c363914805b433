/*
 * Empty class with no fields, the response type of getTutors.
 */
package com.braderix.data.model

class TutorsResponse
