// Stand-in for Mintegral's RoverCampaignUnit: only the members this project calls.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
