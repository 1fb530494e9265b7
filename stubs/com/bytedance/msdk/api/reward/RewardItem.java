// Stand-in for the GroMore ad SDK's RewardItem: custom data with the network's name, the reward
// type and a transaction id made for each reward. The stand-in serves every ad as Pangle.
package com.bytedance.msdk.api.reward;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardItem {
    private final Map<String, Object> customData = new HashMap<>();

    public RewardItem() {
        customData.put("adnName", "pangle");
        customData.put("rewardType", 0);
        customData.put("transId", UUID.randomUUID().toString());
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
