// Stand-in for Ogury Presage's RewardItem: only the members this project calls.
package io.presage.common.network.models;

public class RewardItem {
}
