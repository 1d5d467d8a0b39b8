// Stand-in for Millennial Media's VASTParser: only the members this project calls.
package com.millennialmedia.internal.video;

import java.util.List;

public class VASTParser {
    public static class Ad {
        public List<Creative> creatives;
    }

    public static class Creative {
        public LinearAd linearAd;
        public List<CompanionAd> companionAds;
    }

    public static class LinearAd {
        public List<Icon> icons;
        public List<MediaFile> mediaFiles;
        public VideoClicks videoClicks;
    }

    public static class CompanionAd {
        public String companionClickThrough;
        public List<String> companionClickTracking;
    }

    public static class Icon {
        public IconClicks iconClicks;
    }

    public static class IconClicks {
        public String clickThrough;
        public List<String> clickTrackingUrls;
    }

    public static class MediaFile {
        public String url;
    }

    public static class VideoClicks {
        public String clickThrough;
        public List<String> clickTrackingUrls;
        public List<String> customClickUrls;
    }

    public static class Button {
        public ButtonClicks buttonClicks;
    }

    public static class ButtonClicks {
        public String clickThrough;
        public List<String> clickTrackingUrls;
    }
}
