/*
 * Draws a background region as an actor and, while it holds target cells, marks each cell it has
 * moved past: cells in state 0 become 2 at either end of the list and 4 in between, each change is
 * saved through SaveData, and the cell spawns particles. It also keeps up to 30 particles trailing
 * behind it, each shrinking per frame and snapping back at zero. launchSequence places the actor
 * at x 0 and spawnY, adds a smooth move toward spawnX and spawnY, then hands the state-2 cells to
 * the board, clears the targets, and restores touch and the idle timer.
 */
package app.game.ui;

import app.util.ActionFactory;
import app.config.ColorPalette;
import app.wheel.Particle;
import app.ufo.GameStage;
import game.screen.GameScreen;
import app.assets.Assets;
import animation.TextureRegion;
import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;

public class LevelScreen extends Actor {

    public Array<GameStage> targetCells;
    public GameScreen screen;
    public Array<GameStage> revealedCells;
    public int direction;
    public float spawnX, spawnY;

    public TextureRegion background;

    public Array<Particle> particles = new Array<>();
    public TextureRegion particleRegion;

    public LevelScreen(GameScreen screen) {
        this.screen = screen;
        background = Assets.rect;
        setSize(background.regionWidth, background.regionHeight);
        setTouchable(1);
        setZIndex(2);

        particleRegion = Assets.starParticle;
    }

    @Override
    public void draw(Batch c, float alphaModulation) {
        // The actor's own color, with its alpha scaled by the alpha passed in from the parent.
        Color paintCol = color;
        float r = paintCol.r;
        float g = paintCol.g;
        float b = paintCol.b;
        float a = paintCol.a * alphaModulation;
        Batch batch = c;
        batch.setColor(r,g,b,a);
        TextureRegion r2 = background;

        batch.draw(r2, x, y, originX, originY, r2.regionWidth, r2.regionHeight,
                scaleX, scaleY, rotation);

        if(targetCells != null && targetCells.size > 0) {

            for(int i = 0; i < targetCells.size; i++) {
                GameStage gs = targetCells.get(i);
                Vector2 p = gs.getTouchPoint();
                float gamex = p.x;
                float gamey = p.y;
                // && binds tighter than ||, so direction 1 needs this actor past the touch point on
                // both x and y, while direction 2 checks y alone.
                if(direction == 1 && x > gamex && y > gamey || direction == 2 && y > gamey) {
                    // Cells already in state 1, 2 or 4 are skipped, so a state-0 cell is marked
                    // and spawns particles once; a cell in any other state is not changed but
                    // spawns particles on every frame it passes this check.
                    if(gs.tile.state != 2 && gs.tile.state != 1 && gs.tile.state != 4) {
                        // With five targets, indices 0 and 4 become 2 and indices 1 to 3 become 4;
                        // a single target takes this first branch.
                        if(i == 0 && targetCells.get(0).tile.state == 0) {
                            targetCells.get(0).tile.state = 2;
                            targetCells.get(0).refreshForState();
                            SaveData.saveState(targetCells.get(0).tile.row,
                                    targetCells.get(0).tile.column, 2);
                        } else if(i == targetCells.size-1 && targetCells.get(i).tile.state == 0) {
                            targetCells.get(i).tile.state = 2;
                            targetCells.get(i).refreshForState();
                            SaveData.saveState(targetCells.get(i).tile.row,
                                    targetCells.get(i).tile.column, 2);
                        } else if(targetCells.get(i).tile.state == 0) {
                            targetCells.get(i).tile.state = 4;
                            targetCells.get(i).refreshForState();
                            SaveData.saveState(targetCells.get(i).tile.row,
                                    targetCells.get(i).tile.column,
                                    targetCells.get(i).tile.state);
                        }

                        gs.spawnParticles();
                    }

                }
            }

            //add particles UP to 30 but must do it one by one
            if(particles.size < 30){
                // Adding one particle per frame staggers their shrink cycles so they form a trail
                // rather than pulsing together.
                Particle p = new Particle(particleRegion);
                particles.add(p);
            }

            for(int i = 0; i < particles.size; i++) {
                Particle p = particles.get(i);

                float px = particleX(p);
                float py = particleY(p);

                // Only a particle back at full scale is moved to the current spawn point;
                // shrinking ones stay where they were placed, behind the moving actor.
                if(p.scaleY == 1) {
                    p.setPosition(px, py);
                }

                // This writes into the shared palette color, setting its alpha to this actor's
                // alpha without the parent modulation.
                Color particleCol = ColorPalette.PARTICLE;
                particleCol.a = paintCol.a;
                p.setColor(particleCol);
                p.draw(batch);

                // Scale drops by 0.05 per frame, so a particle goes from 1 to zero in about 20
                // frames, then resets to 1 and is repositioned on the next frame.
                p.setScale(p.scaleY - .05f);
                if(p.scaleY <= 0) {
                    p.setScale(1);
                }

            }
        }

        // Alpha is set back to 1 rather than to the batch's earlier color.
        batch.setColor(paintCol.r, paintCol.g, paintCol.b, 1);
    }

    public final float particleX(Particle p) {
        // At rotation 0 this gives x minus the particle width plus the centering offset; at 90
        // degrees the cosine term vanishes and the particle sits centered on x.
        float px = (width-p.width)*.5f;
        return x - MathUtils.cos(rotation * MathUtils.degreesToRadians) * p.width + px;
    }
    public final float particleY(Particle p) {
        float py = (height-p.height)*.5f;
        return y - MathUtils.sin(rotation * MathUtils.degreesToRadians) * p.height + py;
    }

    public Runnable launchSequence = new Runnable() {
        @Override
        public void run() {
            // targetCells must be non-null here, since the callback iterates it.
            setRotation(0);
            setPosition(0, spawnY);

            MoveToAction moveAction = ActionFactory.moveToAction(spawnX, spawnY, 1, Interpolation.smooth);

            RunnableAction cb = new RunnableAction();
            cb.runnable = new Runnable() {
                @Override
                public void run() {
                    if(revealedCells == null) {
                        revealedCells = new Array<GameStage>();
                    } else {
                        revealedCells.clear();
                    }
                    // Only state-2 cells are collected, including the end cells marked during the
                    // pass; cells set to 4 are left out.
                    for(GameStage gs : targetCells){
                        if(gs.tile.state == 2) {
                            revealedCells.add(gs);
                        }
                    }
                    screen.board.showRevealedCells(revealedCells);
                    // Emptying the list makes the size check in draw false, which stops cell
                    // marking and particle drawing.
                    targetCells.clear();
                    // Each particle is moved to the spawn point for the actor's final position.
                    for(Particle p : particles) {
                        p.setX(particleX(p));
                        p.setY(particleY(p));
                    }
                    stage.root.touchable = 1;
                    screen.resetIdleTimer();
                }
            };

            SequenceAction sq = new SequenceAction(moveAction, cb);
            addAction(sq);
        }
    };

}
