/*
 * Turns stored sets and events into JSON and posts it to the server through a shared Volley queue.
 * uploadEvents sends every set except EventReporter.lastSetId, with its events, as type 1 and on
 * success deletes those sets and their events; sendSetEnd sends type 2 with a fresh serial that it
 * also saves for later event packages to carry. The body waits in transMessage until UploadRequest
 * reads it, and both listeners report back with the upload type.
 */
package com.QuareRo.collecter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.OblaVia.protocal.RequestQueueHolder;
import com.OblaVia.protocal.ServerUrls;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuareRoEventUploader {

    private RequestQueue requestQueue = null;
    private StringRequest currentRequest = null;
    private Context context = null;

    /**
     * The value from ServerUrls.resolveIndexUrl() is used as the POST URL in send.
     */
    private String deviceId = ServerUrls.resolveIndexUrl();

    /**
     * Read by UploadRequest.getParams, so it must hold the message to post until Volley builds the
     * request body.
     */
    String transMessage = "";

    /** The ids of the sets the built event message carries; its success deletes these. */
    private List<String> sentSetIds = new ArrayList<String>();

    /**
     * The "config" preferences hold the last serial: buildSetEndMessage writes it and
     * buildEventsMessage reads it.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    public QuareRoEventUploader(Context context) {
        this.context = context;

        if(requestQueue == null) {
            requestQueue = RequestQueueHolder.getRequestQueue();
        }

        preferences = context.getSharedPreferences("config",Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

    }

    /**
     * Upload type 1. If message building fails, nothing is sent and local data stays. Success
     * deletes the sets the message carried, with their events.
     */
    public void uploadEvents(List<EventSet> sets , List<Event> events) {

        String tempData = buildEventsMessage(sets,events);
        if (tempData != null) {
            transMessage = tempData;
            send(transMessage, 1);
        }
    }

    public void sendSetEnd() {

        // A null message means building the JSON threw; then no request is made.
        String tempData = buildSetEndMessage();
        if ( tempData != null) {
            transMessage = tempData;
            send(transMessage, 2);
        }
    }

    /**
     * Build set end message
     */
    private String buildSetEndMessage() {
        String data = null;
        JSONObject transObj = null;
        try{

            transObj = new JSONObject();
            transObj.put("busiCode", "900002");

            //Adding common fields to data
            RequestBuilder.addCommonFields(transObj, context);

            JSONObject commandInfo = new JSONObject();
            // The serial is the current time in milliseconds as a decimal string; commit writes it
            // synchronously, so event packages built afterwards carry it.
            String ser = String.valueOf(System.currentTimeMillis());
            preferencesEditor.putString("ser", ser);
            preferencesEditor.commit();

            commandInfo.put("ser", ser);

            transObj.put("commandInfo", commandInfo);

            data = transObj.toString();
        } catch (Exception e){
            data = null;
        }

        return data;
    }

    /**
     * Build message to upload events
     * @param sets
     * @param events
     */
    private String buildEventsMessage(List<EventSet> sets,List<Event> events) {
        String data = null;
        JSONObject transObj = null;
        JSONArray pkg = null;

        try{
            transObj = new JSONObject();
            transObj.put("busiCode", "900001");

            //Adding common fields to data
            RequestBuilder.addCommonFields(transObj, context);

            JSONObject commandInfo = new JSONObject();
            pkg = new JSONArray();

            for(int i = 0; i < sets.size(); i++) {
                String setId = sets.get(i).setId;
                JSONObject setPkg = new JSONObject();
                // The set still being recorded is skipped, so it is neither sent nor deleted on
                // success.
                if (setId.equals(EventReporter.lastSetId)){
                    continue;
                }
                // Each package carries the last saved serial, or an empty string if no set end
                // message has ever been built.
                setPkg.put("ser", preferences.getString("ser", ""));

                JSONArray act = new JSONArray();
                // Walks backward: with events from getAllEvents in id order 5, 4, 3, the array
                // receives 3, 4, 5, oldest first.
                for (int j = events.size() - 1; j >= 0; j--) {
                    Event event = events.get(j);
                    if(event.setId.equals(setId)){
                        JSONObject eventObj = new JSONObject();
                        eventObj.put("n", event.type);
                        eventObj.put("t", event.time);
                        // isEmpty is true for null or "", so empty contents are left out of the
                        // object rather than sent blank.
                        if(!TextUtils.isEmpty(event.content1)) {
                            eventObj.put("c1", event.content1);
                        }
                        if(!TextUtils.isEmpty(event.content2)) {
                            eventObj.put("c2", event.content2);
                        }

                        act.put(eventObj);
                    }
                }

                setPkg.put("act", act);
                pkg.put(setPkg);
                // Added only after the package is in the array, so the ids listed here are those
                // of sets the message carries.
                sentSetIds.add(setId);
            }


            commandInfo.put("pkg",pkg);
            transObj.put("commandInfo",commandInfo);

            data = transObj.toString();
        } catch (Exception e){
            data = null;
        }

        return data;
    }

    /**
     * Send request msg to server
     * @param msg
     * @param uploadType
     */
    void send(String msg,final int uploadType) {
        currentRequest = new UploadRequest(this,StringRequest.Method.POST,deviceId,new UploadSuccessListener(this,uploadType),new UploadErrorListener(this,uploadType));
        // A 15 second timeout, zero retries and a backoff multiplier of 1, so one timeout goes
        // straight to the error listener.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy( 15000, 0, 1f );
        currentRequest.setRetryPolicy(retryPolicy);
        currentRequest.setShouldCache(false);
        requestQueue.add(currentRequest);
    }

    /**
     * tag receives the response body, which is not inspected here.
     */
    void onSendSuccess(String tag,int uploadType) {

        // Only an event upload clears data: the sets the message carried, with their events.
        if (uploadType == 1) {
            for (String setId : sentSetIds) {
                EventReporter.deleteSet(context, setId);
            }
        }

    }

    void onSendError(String error,int uploadType) {

        // Nothing is deleted on error, so the stored data stays and the next uploadEvents reads it
        // again.
        System.out.println();
    }
}
