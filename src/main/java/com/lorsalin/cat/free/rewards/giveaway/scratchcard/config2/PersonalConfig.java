/*
 * A thin layer over AppSettings for the personal-center card and address; neither method reads or
 * writes this class's own preference store.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;

import java.util.ArrayList;

public class PersonalConfig extends PrefsStore{
    private static final PersonalConfig INSTANCE = new PersonalConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.PERSONAL_CONFIG");

    public static PersonalConfig getInstance() {
        return INSTANCE;
    }

    private PersonalConfig(String key) {
        super(key);
    }

    public void saveAddressIfNew(String card,boolean isWrite) {
        // Writes the card only when isWrite is set and no card list exists yet, meaning null or
        // empty. An existing list is never overwritten.
        if(isWrite){
            ArrayList<ExchangeRewardsModel> models = AppSettings.getPersonalCenterCard();
            if(models!=null&&models.size()>0){
                return;
            }else {
                AppSettings.setPersonalCenterCard(card);
            }
        }
    }

    public void setAddress(String address){
        AppSettings.setPersonalCenterCardNew(address);
    }
}
