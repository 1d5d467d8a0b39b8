// Stand-in for Mintegral's ImpressionCampaignExModel: only the members this project calls.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
