/*
 * Provides a process-wide Application object that stores itself in a static field, so any code can
 * read and write the shared session and UI state through getInstance. It keeps a list of
 * activities so that all of them can be closed before the process exits. At startup it sets up the
 * network request queue, the context manager, event reporting and the push notification click
 * handler. Its state is held in plain public fields with no synchronisation.
 */
package com.OblaVia;

import android.app.Activity;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.protocal.RequestQueueHolder;
import com.OblaVia.utils.AppContextManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengUnregisterCallback;
import com.umeng.message.PushAgent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Application extends android.app.Application {
	private static String TAG = "LbApplication"; 
	public static String channelId = "";
	/**
	 * Assigned in the constructor, so getInstance returns null until Android has constructed the
	 * Application.
	 */
	private static Application instance;
    private List<Activity> activities = new LinkedList<Activity>();
   //篮球指定的比赛是否完全场还是半场0全场，1半场
    public String selectedType="0";
    public String userName="";
    public boolean isLoggedIn=false;
    //足球0，篮球1
    public String selectedSport="0";
    /**
     * 当前显示的Page
     */
    public int pageIndex=-1;
    /**
     * 当前显示的matchId
     */
    public String currentMatchId="";
    /**
     * 记住密码
     */
    public boolean isRemembered=false;
    public boolean isRefreshing=false;
    public String userDomain="";
    public boolean isActive=false;
    /** Number of unsettled orders shown on the cart badge, -1 while unknown. */
    public int cartCount=-1;
    public String userId="";
    public String token="";
    public boolean sessionActive=false;
    public boolean accountReady=false;
    
    public Application(){
    	instance = this;
    }
    
    /**
     * Drops null entries and finishing entries before adding the new one, so the list does not
     * keep closed screens. The same activity added twice is stored twice.
     */
    public void addActivity(Activity activity)  
    {  
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a == null || a.isFinishing()) {
                it.remove();
            }
        }
        activities.add(activity);  
    }  
    /**
     * System.exit(0) runs in the finally block, so the process ends even when finishing an
     * activity throws.
     */
    public void finishAllActivities()  
    {  
        try {  
            for (Activity activity : activities) {  
                if (null != activity) {  
                    activity.finish();  
                }  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        } finally {  
            System.exit(0);  
        }  
  
    } 
    
  
    public void onLowMemory(){
    	super.onLowMemory();
    	// 清理缓存
    	System.gc();
    }
    
    
    
    /**
     * The request queue is created first, before the other setup. EventReporter uploads and closes
     * the previous event set before createEventSet starts a new one, and that call's return value
     * becomes channelId. The push click handler is registered last.
     */
    public void onCreate(){ 
    	super.onCreate();
        
        /**网络访问队列初始化*/
        RequestQueueHolder.initRequestQueue(this);
        
        AppContextManager.getInstance().init(getApplicationContext());
        EventReporter.uploadAll(this);
        EventReporter.sendSetEnd(this);
        channelId  = EventReporter.createEventSet(this);
        
        PushAgent.getInstance(this).setNotificationClickHandler(new PushClickHandler(this));
    }
    
    /** Logs the user out of this session. */
    public void clearSession() {
        isLoggedIn=false;
        userName="";
        userId="";
        token="";
        sessionActive=false;
        accountReady=false;
    }
    
    public static Application getInstance() {
		return instance;
	}
    
    /**
     * The two push callbacks are null until other code assigns them.
     */
    static public IUmengRegisterCallback registerCallback;
	
	static public IUmengUnregisterCallback unregisterCallback;
}
