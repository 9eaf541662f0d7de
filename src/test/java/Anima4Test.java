/*
 * Runs the Anima4 sketch in a live Processing window, stops it after a few frames, and checks the
 * window size, the twelve images, and where the four tiles sit and which frame each shows; a
 * second test checks that a tile's frame wraps from 11 to 0.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import processing.core.PApplet;

public class Anima4Test
{
  @Test
  public void playsFourTilesOutOfStep() throws InterruptedException
  {
    Anima4 sketch = new Anima4();
    PApplet.runSketch( new String[] { "Anima4" }, sketch );
    // Polls at most 100 times, 100 ms apart, so it waits about ten seconds at most.
    for( int i = 0; i < 100 && sketch.frameCount < 5; i++ )
      Thread.sleep( 100 );
    sketch.noLoop();
    // The pause lets a draw still running finish before the fields are read.
    Thread.sleep( 300 );

    assertEquals( 500, sketch.width );
    assertEquals( 500, sketch.height );
    for( int i = 0; i < 12; i++ )
      assertTrue( "a" + i + ".gif", sketch.immagini[i] != null && sketch.immagini[i].width > 0 );
    int[][] posizioni = { { 33, 33 }, { 266, 33 }, { 33, 266 }, { 266, 266 } };
    // For example, frameCount 7 gives 6 draws, so tile 2 expects (6+6)%12 = 0.
    int disegni = sketch.frameCount - 1;
    assertTrue( disegni >= 4 );
    for( int i = 0; i < 4; i++ )
    {
      assertEquals( posizioni[i][0], sketch.animazioni[i].x );
      assertEquals( posizioni[i][1], sketch.animazioni[i].y );
      // Each draw advances every tile once, from start frames 0, 3, 6, 9.
      assertEquals( ( 3 * i + disegni ) % 12, sketch.animazioni[i].frame );
    }
  }

  @Test
  public void aggiornaWrapsAfterLastFrame()
  {
    Anima4 sketch = new Anima4();
    Anima4.Animazione ultima = sketch.new Animazione( 0, 0, 11 );
    ultima.aggiorna();
    assertEquals( 0, ultima.frame );
    Anima4.Animazione media = sketch.new Animazione( 0, 0, 5 );
    media.aggiorna();
    assertEquals( 6, media.frame );
  }
}
