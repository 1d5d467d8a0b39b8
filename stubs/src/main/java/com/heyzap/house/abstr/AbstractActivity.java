// Stand-in for Heyzap's AbstractActivity: only the members this project calls.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        void show();

        void resume();

        void skip(Integer time);

        void hide();

        void click();

        void clickUrl(String url, String event);

        void completed();

        void error();

        void restart();

        void progress(int position, float seconds);
    }
}
