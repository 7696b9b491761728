/*
 * Holds one AI image task's result and raw status code, and statusEnum maps that code to an enum.
 */
package com.melritor.bean

/**
 * @field generatedImagePath Ai完成后返回的照片路径
 * @field createTime 创建任务的时间戳
 * @field status   1进行中,2完成,3报错
 * @field errorCode 错误code
 * @field failReason 错误原因
 * */
data class AiTaskBean(
    val generatedImagePath: String?,
    val createTime: String?,
    val status: Int?,
    val errorCode: String?,
    val failReason: String?,
){
    enum class Status(val value:Int){
        Processing(1), Completed(2),ERROR(3);
    }
    val statusEnum:Status
        get(){
            // A null status or any code other than 1, 2 or 3, such as 0, reaches the else branch
            // and reads as ERROR.
            return when(status){
                Status.Processing.value->{
                    Status.Processing
                }
                Status.Completed.value->{
                    Status.Completed
                }
                Status.ERROR.value->{
                    Status.ERROR
                }
                else->{
                    Status.ERROR
                }
            }
        }
}
