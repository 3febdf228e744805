/*
 * Groups EntityVideo items under a folder path and name, with a mutable list and a fixed ranking
 * for some names.
 */
package com.video.player.hd.allformat.data

import com.video.player.hd.allformat.data.db.EntityVideo
import java.io.Serializable

data class VideoFolder(
    val id:Int = 0,
    val path:String,
    val name:String,
    var videos:ArrayList<EntityVideo>
):Serializable{

    /**
     * Case-sensitive match: "Camera" gives -2, "Download" gives -1, and any other name, such as
     * "camera", gives 0.
     */
    fun order():Int{
        return if(name == "Camera"){
            -2
        }else if(name == "Download"){
            -1
        }else{
            0
        }
    }
}
