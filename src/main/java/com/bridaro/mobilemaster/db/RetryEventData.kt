/*
 * Room entity for the retry_event_data table: one event name and its parameters as text, keyed by
 * an id that Room generates when a row is inserted with 0.
 */
package com.bridaro.mobilemaster.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "retry_event_data")
data class RetryEventData (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    
    @ColumnInfo(name = "event_name")
    val eventName: String,
    
    @ColumnInfo(name = "event_params")
    val eventParams: String
): Serializable {
}
