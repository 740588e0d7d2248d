/*
 * Version update reply: a common header, then version, size, name, prompt, download address,
 * description and content as strings, all empty by default.
 */
package com.OblaVia.protocal.mainpage;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * Version update information.
 */
public class UpdateInfo {

  public ResponseCommonData commonData = new ResponseCommonData();

  public String version = "";

  public String size = "";

  public String name = "";

  public String downloadPrompt = "";

  public String downloadUrl = "";

  public String description = "";

  public String content = "";

}
