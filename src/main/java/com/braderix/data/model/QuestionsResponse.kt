package com.braderix.data.model

/**
 * Every property has a default, so QuestionsResponse() gives an empty, hidden answer row.
 */
data class QuestionsResponse(
    var title:String="",
    var showCell:Boolean=false,
    var isQuestion:Boolean=false,//return true if list cell is question OR false if answer cell
    var isSelectedAsAnswer:Boolean=false,//tells wheather teacher selected this answer for that question or not
    var questionIndex:Int=0,//array index of question
    var answerIndex:Int=0,//array index of answer
    )
