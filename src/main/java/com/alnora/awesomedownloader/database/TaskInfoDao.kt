/*
 * Suspend DAO for TaskInfo rows; a status below 2 marks a task as unfinished.
 */
package com.alnora.awesomedownloader.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg infos: TaskInfo)

    @Update
    suspend fun update(vararg infos: TaskInfo)

    @Query("delete from TaskInfo where id=:id")
    suspend fun deleteById(id: Long)

    /**
     * Status 0 to 1 is the same set of rows that getUnfinishedTasks returns.
     */
    @Query("delete from TaskInfo where status between 0 and 1")
    suspend fun deleteIncompleteTasks()

    @Query("select * from TaskInfo where status < 2")
    suspend fun getUnfinishedTasks(): List<TaskInfo>
}
