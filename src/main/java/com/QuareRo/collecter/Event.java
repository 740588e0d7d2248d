package com.QuareRo.collecter;

/**
 * One recorded event, a row of the events table. Fields not read from the database stay null.
 */
public class Event {

    public String setId;
    public String eventId;
    public String type;
    public String time;
    public String content1;
    public String content2;

    public Event(){
    }
}
