// Stand-in for AdColony's AdColonyRewardListener: only the members this project calls.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
