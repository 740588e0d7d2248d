/*
 * Plain holder for one set's id and creation time, both starting empty.
 */
package com.QuareRo.collecter;

public class EventSet {

    public String setId;
    public String createTime;

    public EventSet(){
        setId = "";
        createTime = "";
    }
}
