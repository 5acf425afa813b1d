/*
 * Builds the wheel actor from GameConfig.wheelSlots. A turning group holds the wheel image and one
 * small icon per slot placed on a circle, and a fixed hand sits at the top of the outer group.
 * Because the hand is outside wheelGroup, it stays still while WheelSpinTask rotates wheelGroup.
 * sliceIndices holds slot indices repeated by weight, so a uniform random pick is a weighted pick.
 * WheelSpinTask stores the chosen slot in currentReward and then runs onSpinFinished. The reveal
 * later reads the big icon from highlightedSlotIcons.
 */
package lucky.wheel;

import gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.HashMap;
import java.util.Map;

import ads.RewardPack;

import app.assets.Assets;

import app.config.GameConfig;

import resources.Keys;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import gdx.utils.Array;

public class LuckyWheel extends Group {
    /**
     * WheelSpinTask runs this as the last action after the turn. LuckyWheelDialog passes its
     * showRewardTask here.
     */
    public Runnable onSpinFinished;
    /**
     * For example, weights 3 and 1 give [0, 0, 0, 1], so slot 0 wins three picks in four.
     */
    public Array<Integer> sliceIndices;
    /**
     * WheelSpinTask sets this before the turn starts. RevealTask and the dialog's collect listener
     * read it afterwards.
     */
    public RewardPack currentReward;
    public Map<RewardType, Drawable> slotIcons, highlightedSlotIcons;
    /**
     * Only this group rotates. The hand added to the outer group does not.
     */
    public Group wheelGroup;

    public LuckyWheel( Runnable onSpinFinished, Keys keys ) {
        this.onSpinFinished = onSpinFinished;

        // slot icons
        slotIcons = new HashMap<>();
        slotIcons.put(RewardType.COINS,                 new TextureRegionDrawable(Assets.coinSmall));
        slotIcons.put(RewardType.SINGLE_RANDOM_REVEAL,  new TextureRegionDrawable(Assets.randomHintSmall));
        slotIcons.put(RewardType.FINGER_REVEAL,         new TextureRegionDrawable(Assets.fingerHintSmall));
        slotIcons.put(RewardType.MULTI_RANDOM_REVEAL,   new TextureRegionDrawable(Assets.multiRandomHintSmall));
        slotIcons.put(RewardType.ROCKET_REVEAL,         new TextureRegionDrawable(Assets.rocketSmall));

        highlightedSlotIcons = new HashMap<>();
        // highlightedSlotIcons must cover every RewardType that GameConfig.wheelSlots uses.
        // RevealTask looks the icon up by the picked reward's type and gets null for a missing
        // key.
        highlightedSlotIcons.put(RewardType.COINS,              new TextureRegionDrawable(Assets.coinBig));
        highlightedSlotIcons.put(RewardType.SINGLE_RANDOM_REVEAL,         new TextureRegionDrawable(Assets.randomHintBig));
        highlightedSlotIcons.put(RewardType.FINGER_REVEAL,               new TextureRegionDrawable(Assets.fingerHintBig));
        highlightedSlotIcons.put(RewardType.MULTI_RANDOM_REVEAL,        new TextureRegionDrawable(Assets.multiRandomHintBig));
        highlightedSlotIcons.put(RewardType.ROCKET_REVEAL,            new TextureRegionDrawable(Assets.rocketBig));

        wheelGroup = new Group();
        Actor s = new Image( Assets.luckyWheel );
        s.setOrigin(Align.center);
        wheelGroup.addActor(s);
        // Sizing the group to the wheel image puts its centre origin on the wheel centre, which
        // the icon placement and every rotation depend on.
        wheelGroup.setSize(s.width, s.height);
        wheelGroup.setOrigin(Align.center);
        this.addActor(wheelGroup);
        // The outer group takes the same size so the hand can be centred on it.
        this.setSize( wheelGroup.width, wheelGroup.height );
        this.setOrigin(Align.center);

        // One icon per slot on the turning group: slot i sits i slots clockwise of the top, where
        // the hand points.
        float slot = 360f / GameConfig.wheelSlots.length;
        for( int i = 0; i < GameConfig.wheelSlots.length; ++i ) {
            Image icon = new Image( slotIcons.get( GameConfig.wheelSlots[i].type ) );
            // Slot 0 sits at 90 degrees, the top. With 5 slots, slot 1 sits at 90 - 72 = 18
            // degrees, so the slots run clockwise.
            float angle = (90f - i * slot) * MathUtils.degreesToRadians;
            float radius = wheelGroup.width * 0.32f;
            // Subtracting half the icon size puts the icon's centre, not its corner, on the point
            // at radius 0.32 of the wheel width.
            icon.setPosition( wheelGroup.width * 0.5f + MathUtils.cos( angle ) * radius - icon.width * 0.5f,
                    wheelGroup.height * 0.5f + MathUtils.sin( angle ) * radius - icon.height * 0.5f );
            icon.setOrigin(Align.center);
            // Each icon is tilted to match its slot. For example, slot 2 of 5 is turned by -144
            // degrees.
            icon.setRotation( -i * slot );
            wheelGroup.addActor( icon );
        }

        Image hand = new Image( new TextureRegionDrawable(Assets.wheelHand) );
        // The hand is centred horizontally, and its vertical middle lies on the top edge, so half
        // of it sticks out above the wheel.
        hand.setPosition( (width - hand.width) * 0.5f, height - hand.height * 0.5f );
        this.addActor( hand );

        // make slices array: each reward appears as many times as its weight
        sliceIndices = new Array<>();
        for( int i = 0; i < GameConfig.wheelSlots.length; ++i ) {
            // A slot with weight 0 or less adds no entries, so it is still drawn but can never be
            // picked.
            for( int j = 0; j < GameConfig.wheelSlots[i].weight; ++j ) {
                sliceIndices.add(i);
            }
        }
    }

    @Override public void draw(Batch batch, float a) {
        super.draw( batch, a );
    }
}
