// Stand-in for the iFlytek ISE demo's com.iflytek.ise.result.xml.XmlResultParser (not served here):
// reads an evaluation result XML and takes its total score, the first total_score attribute in it.
package com.iflytek.ise.result.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlResultParser {
    private float totalScore;

    /** The total score, or null when the XML cannot be read or carries no total_score. */
    public Float parse(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String score = parser.getAttributeValue(null, "total_score");
                    if (score != null) {
                        totalScore = Float.parseFloat(score);
                        return totalScore;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** The score the last successful parse found. */
    public float getTotalScore() {
        return totalScore;
    }
}
