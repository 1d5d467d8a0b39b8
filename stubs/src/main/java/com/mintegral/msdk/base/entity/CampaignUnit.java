// Stand-in for Mintegral's CampaignUnit: only the members this project calls.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
