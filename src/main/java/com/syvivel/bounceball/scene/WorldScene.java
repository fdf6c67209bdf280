/*
 * Builds the world selection screen: a row of world thumbnails sits on an invisible rectangle that
 * the player swipes left or right in fixed 400-unit steps. The rectangle's touch handler records
 * where a press began. On the first move of more than 10 units it animates one step and sets
 * mDraged until release. A thumbnail reports a choice only on release, and only if no step was
 * taken during that gesture, so mDraged is the state the two handlers share.
 */
package com.syvivel.bounceball.scene;

import com.syvivel.bounceball.BounceBallActivity;
import com.syvivel.bounceball.IDefaultListener;
import com.syvivel.bounceball.define.BounceBallConstants;
import com.syvivel.bounceball.ui.TextEX;
import com.syvivel.data.GameData;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCubicInOut;

public class WorldScene extends SceneEX {

	private TextEX[] mWorldClearText;

	private Sprite[] mSpriteWorld;

	private Rectangle mSlide;

	private boolean mDraged;
	/**
	 * Local x of the last press on a thumbnail and on the slide; later move positions are compared
	 * with these to tell a tap from a drag.
	 */
	private float mEpisodeTouchedX;
	private float mSlideTouchedX;
	
	public WorldScene() {
		GameData.getInstance().getTexture().loadWorld();

		Sprite worldBG = new Sprite(0, 0, 800, 480, GameData.getInstance().getTexture().mWorldBackGround,
                GameData.getInstance().getEngine().getVertexBufferObjectManager());
		worldBG.setAlpha(0.5f);
		attachChild(worldBG);

		Text selectWorldText = new Text(180, 0, GameData.getInstance().getFont().getGame(), "S e l e c t  W o r l d", GameData.getInstance().getEngine().getVertexBufferObjectManager());
		attachChild(selectWorldText);

		// Invisible touch surface at y 150, 300 tall and 300 wide per world; the thumbnails are
		// its children and move with it.
		mSlide = new Rectangle(0, 150, BounceBallConstants.WORLD_NAME.length * 300, 300, GameData.getInstance().getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					mSlideTouchedX = pTouchAreaLocalX;
				else if (pSceneTouchEvent.isActionMove()) {
					// Only the first qualifying move takes a step; later moves are ignored until
					// the release clears mDraged.
					if (!mDraged)
						mDraged = dragEpisode(pTouchAreaLocalX,pTouchAreaLocalY);
				} else if (pSceneTouchEvent.isActionUp()) {
					dragEpisodeEnd();
				}

				return true;
			}
		};
		mSlide.setAlpha(0f);
		
		mSpriteWorld = new Sprite[BounceBallConstants.WORLD_NAME.length];
		for (int i = 0; i < mSpriteWorld.length; i++) {
            final int world = i+1;
			// Thumbnails are 230 wide and spaced 240 apart from x 200 inside the slide, so the
			// third one sits at 680.
			mSpriteWorld[i] = new Sprite(i * 240 + 200, 0, 230, 230, GameData.getInstance().getTexture().mWorld[i],GameData.getInstance().getEngine().getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Returns false on the press, so the event is not consumed here.
                    if (pSceneTouchEvent.isActionDown()) {
                        mEpisodeTouchedX = pTouchAreaLocalX;
                        return false;
                    } else if (pSceneTouchEvent.isActionMove()) {
                        if (10 < Math.max(mEpisodeTouchedX, pTouchAreaLocalX)
                                - Math.min(mEpisodeTouchedX, pTouchAreaLocalX))
                            return false;
                    } else if (pSceneTouchEvent.isActionUp()) {
                        // world is i + 1, so the first thumbnail sends 1.
                        if (!mDraged) {
                            GameData.getInstance().getSound().button();
                            BounceBallActivity.sendMessage(1, 3, world);
                        }
                        return false;
                    }
                    return true;
                }
            };
			mSlide.attachChild(mSpriteWorld[i]);
			registerTouchArea(mSpriteWorld[i]);
		}
		
		registerTouchArea(mSlide);
		attachChild(mSlide);
	}
	
	private boolean dragEpisode(float touchedX, float touchedY){
		if (10 < Math.max(mSlideTouchedX, touchedX)
			- Math.min(mSlideTouchedX, touchedX)) {
			int dragX;
			// A drag to the right moves the slide 400 right, but a result of 400 or more keeps it
			// where it is. A drag to the left moves it 400 left unless that would reach -4200.
			// From x 0, right stays at 0 and left gives -400.
			if (touchedX - mSlideTouchedX > 0) {
				dragX = (int) (mSlide.getX() + 400);
				if (400 <= dragX)
					dragX = (int) mSlide.getX();
			} else {
				dragX = (int) (mSlide.getX() - 400);
				if (dragX <= -4200)
					dragX = (int) mSlide.getX();
			}
			mSlide.registerEntityModifier(new MoveXModifier(0.3f, mSlide
					.getX(), dragX, EaseCubicInOut.getInstance()));
			return mDraged = true;
		} 

		// Under 10 units no step is taken, and mDraged stays false so the next move tries again.
		return mDraged = false;
		
	}
	
	private void dragEpisodeEnd(){
		mDraged = false; 
	}

	@Override
	public boolean cancelKeyDown() {
        BounceBallActivity.sendMessage(1, 1, 0);
        return true;
	}

	@Override
	public void showScene(final IDefaultListener pListener){
		// Calls only finishied, without started.
		pListener.finishied();
	}
	
	@Override
	public void hideScene(final IDefaultListener pListener) {
		// Alpha goes from 1 to 1: it only gives a 0.1 s delay between started and finishied.
		registerEntityModifier(new AlphaModifier(0.1f, 1, 1,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
												  IEntity pItem) {
						pListener.started();
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
												   IEntity pItem) {
						pListener.finishied();
					}
				}));
	}

}
