/*
 * Plays one 12-image sequence in four tiles of the window, each tile starting three images later
 * than the one before so the copies run out of step. setup loads the shared image array and places
 * the tiles, then draw clears the window and draws and advances each tile once per frame.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class Anima4 extends PApplet
{
  // ---------------------------------------------------------------------------
  final int numFrame = 12;
  final int numAnima = 4;
  int dim;
  PImage[] immagini;
  Animazione[] animazioni;

  // ---------------------------------------------------------------------------
  public void setup()
  {
    size( 500, 500 );
    // One frame per image, so each image cycle lasts one second.
    frameRate( numFrame );

    // Carica immagini
    immagini = new PImage[numFrame];
    for( int i = 0; i < numFrame; i++ )
      immagini[i] = loadImage( "a" + i + ".gif" );

    // Crea oggetti animazione.
    dim = 200;
    // Integer division gives (500 - 400) / 3 = 33, so tiles sit at 33 and 266, leaving 34 pixels
    // past the second tile.
    int gapX = (width - 2 * dim) / 3;
    int gapY = (height - 2 * dim) / 3;
    animazioni = new Animazione[numAnima];
    // Start indices 0, 3, 6 and 9 space the four phases evenly across the 12 images.
    animazioni[0] = new Animazione( gapX, gapY, 0 );
    animazioni[1] = new Animazione( gapX + dim + gapX, gapY, 3 );
    animazioni[2] = new Animazione( gapX, gapY + dim + gapY, 6 );
    animazioni[3] = new Animazione( gapX + dim + gapX, gapY + dim + gapY, 9 );
  }

  // ---------------------------------------------------------------------------
  public void draw()
  {
    background( 255 );
    for( int i = 0; i < numAnima; i++ )
    {
      // Drawing before advancing makes the first frame show each tile's starting image.
      animazioni[i].disegna();
      animazioni[i].aggiorna();
    }
  }

  // ---------------------------------------------------------------------------
  class Animazione
  {
    int x, y;
    int frame;

    Animazione( int x, int y, int frame )
    {
      this.x = x;
      this.y = y;
      this.frame = frame;
    }

    public void aggiorna()
    {
      frame++;
      // Wraps 11 back to 0, which keeps the index valid only while starting values stay below
      // numFrame.
      if( frame == numFrame )
        frame = 0;
    }

    public void disegna()
    {
      // Scales every image to dim by dim at the tile's corner, whatever the image's own size.
      image( immagini[frame], x, y, dim, dim );
    }
  }

  // ---------------------------------------------------------------------------
  public static void main( String[] args )
  {
    PApplet.main( new String[] { "--bgcolor=#F0F0F0", "Anima4" } );
  }
}
