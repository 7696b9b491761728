package com.gardebex.free_diy.view;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes a log record to a JSON string: ui, mc and mid are added only when
 * TextChecks.isNotEmpty accepts them, while ts has no such check.
 */
public final class LogEvent {
    public String ui = null;
    public String mc = null;
    public String mid = "0";
    public long timestamp = 0;

    @Override
    public final String toString()
    {
        JSONObject jSONObject = new JSONObject();
        try
        {
            String str = ui;
            if (TextChecks.isNotEmpty(str)) {
                jSONObject.put("ui", str);
            }
            String pid = mc;
            if (TextChecks.isNotEmpty(pid)) {
                jSONObject.put("mc", pid);
            }
            String mid = this.mid;
            if (TextChecks.isNotEmpty(mid)) {
                jSONObject.put("mid", mid);
            }
            jSONObject.put("ts", timestamp);
        }
        catch (JSONException unused)
        {
        }
        return jSONObject.toString();
    }
}
