/*
 * Holds one completion count as text. Its explicit serialVersionUID of 1 keeps serialized forms
 * compatible when fields change in compatible ways.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 *我的课程
 */
@SuppressWarnings("serial")
public class DVideoAiCompleteBean implements Serializable{

   private static final long serialVersionUID = 1L;
   private String completeCount;

   public String getCompleteCount() {
      return completeCount;
   }

   public void setCompleteCount(String completeCount) {
      this.completeCount = completeCount;
   }
}
