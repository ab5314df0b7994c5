/*
 * Draws one quad in a single color, either to the default framebuffer or to a framebuffer the
 * caller passes in, using a shader program looked up by key in a ProgramTable. onAttach stores the
 * program id, looks up the position attribute and color uniform locations, and fills direct vertex
 * and index buffers. onDraw uses these to blend and draw two triangles, then undoes each GL state
 * change it made. onPrepare clears the program id and the success flag, and only loadProgram sets
 * them again. Each GL step is followed by recordStep, which passes a step number to Tints.log.
 */
package app.graphics.effect.render;

import android.opengl.GLES31;
import android.util.Log;

import app.graphics.effect.effect.ProgramTable;
import app.graphics.effect.palette.tints.Color;
import app.graphics.effect.palette.tints.QuadVertices;
import app.graphics.effect.palette.tints.Tints;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GroundTile extends RenderNode {
    public String label = GroundTile.class.getSimpleName();
    public String host2 = "jdoe";
    public String delegate = getTag() + " " + getLabel();
    public String author = "GroundTile";
    public boolean subtitle;  // 是否加载成功
    /**
     * Shader program id: -1 before any load, -2 after a reset or a failed lookup, and only a
     * positive value counts as loaded.
     */
    public int getCount = -1;
    /**
     * Location of the position attribute that bindPosition stores.
     */
    public int subtitleSource = -1;
    /**
     * When set, onDraw rebuilds the vertex buffer from labelText before drawing, then clears this
     * flag.
     */
    public boolean hint;
    /**
     * Location of the color uniform; uploadOwnerColor writes ownerName here.
     */
    public int url = -1;
    /**
     * Direct native-order vertex buffer that glVertexAttribPointer reads.
     */
    public FloatBuffer category;
    /**
     * Index buffer that glDrawElements reads.
     */
    public ShortBuffer color;
    public Color ownerName = new Color( 0.9725490196078431f, 0.9725490196078431f, 0.9725490196078431f, 1);
    public QuadVertices labelText = new QuadVertices(null, null, null, null, 15, null);

    /**
     * Needs the program id from loadProgram first; GL returns -1 when the program has no active
     * attribute by that name.
     */
    public void bindPosition() {
        setPositionLocation( GLES31.glGetAttribLocation( getProgram(), "aPosition" )  );
    }

    /**
     * Like bindPosition, this depends on a loaded program, and the result is -1 if the uniform is
     * absent.
     */
    public void bindTileColor() {
        setUrl( GLES31.glGetUniformLocation( getProgram(), "uTileColor0" )  );
        recordStep( 134 );
        if ( isDebug() ) {
            Log.d(getTag(), getDelegate() + " + " + getHost2() + " tileColor0Loc = " + getUrl());
        }
    }

    /**
     * GL reads both buffers from native memory, so they are direct and in native byte order, and
     * position is rewound to 0 so reads start at the first element. Four bytes per float: eight
     * floats take 32 bytes.
     */
    public void buildBuffers() {
        float[] vertices = getLabelText().getVertices();
        ByteBuffer bb = ByteBuffer.allocateDirect( vertices.length * 4 );
        bb.order( ByteOrder.nativeOrder() );
        setCategory( bb.asFloatBuffer() );
        FloatBuffer vertexBuffer = getCategory();
        if ( vertexBuffer != null ) {
            vertexBuffer.put( vertices );
        }
        FloatBuffer vertexBuffer2 = getCategory();
        if ( vertexBuffer2 != null ) {
            vertexBuffer2.position( 0 );
        }
        // Triangles (0,1,2) and (1,2,3) share the edge 1–2, so four vertices cover the quad.
        short[] indices = { 0, 1, 2, 1, 2, 3 };
        ByteBuffer dlb = ByteBuffer.allocateDirect(indices.length * 2);
        dlb.order(ByteOrder.nativeOrder());
        setColor( dlb.asShortBuffer() );
        ShortBuffer drawListBuffer = getColor();
        if ( drawListBuffer != null ) {
            drawListBuffer.put( indices );
        }
        ShortBuffer drawListBuffer2 = getColor();
        if ( drawListBuffer2 != null ) {
            drawListBuffer2.position( 0 );
        }
    }

    public String getAuthor() {
        return this.author;
    }

    public FloatBuffer getCategory() {
        return this.category;
    }

    public ShortBuffer getColor() {
        return this.color;
    }

    public String getDelegate() {
        return this.delegate;
    }

    public QuadVertices getLabelText() {
        return this.labelText;
    }

    public String getLabel() {
        return this.label;
    }

    public Color getOwnerColor() {
        return this.ownerName;
    }

    public int getPositionLocation() {
        return this.subtitleSource;
    }

    public int getProgram() {
        return this.getCount;
    }

    public String getTag() {
        return this.host2;
    }

    public int getUrl() {
        return this.url;
    }

    public boolean hasHint() {
        return this.hint;
    }

    public void drawLabel( String steps, boolean log) {
        Tints.log( getDelegate() + " + " +  getHost2() + " " + steps,  log);
    }

    // drawLabel with the default value for its second argument
    public static void drawLabelDefault(GroundTile abortRequest, String str, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: check");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        abortRequest.drawLabel( str,z);
    }

    public boolean isSubtitle() {
        return this.subtitle;
    }


    /**
     * The program id is looked up under the author key. A missing entry becomes -2. Zero or below
     * leaves the success flag as it was, which resetState has set to false.
     */
    public void loadProgram(ProgramTable programTable) {
        Map table = programTable.getTable();
        String author2 = getAuthor();
        Integer num = (( Map<String, Integer>)  table).get(author2);
        setCount(num != null ? num.intValue() : -2);
        String str = getProgram() > 0 ? "ok" : "not ok";
        if ( isDebug() ) {
            Log.w(getTag(), "jdoe " + getLabel() + " shader program: " + getProgram() + ", " + str);
        }
        if (getProgram() > 0) {
            setSubtitle( true );
        }
    }


    @Override
    public void onDraw( int[] params , int frameBuffer , int stepStartTime) {
        if (frameBuffer > 0) {
            runStep(new Function0<Unit>() {
                public final void gl_BindFramebuffer ( ) {
                    GLES31.glBindFramebuffer( GLES31.GL_FRAMEBUFFER,  frameBuffer );
                }
                @Override
                public Unit invoke() {
                    gl_BindFramebuffer();
                    return Unit.INSTANCE;
                }


            },  getTitle() );
        }
        // Without a loaded program nothing is drawn, but a framebuffer bound above is still
        // unbound so that later passes draw to the default target.
        if (!isSubtitle()) {
            if ( isDebug() ) {
                Log.e("jdoe", "jdoe " + getLabel() + " shader is not ok");
            }
            if (frameBuffer > 0) {
                GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
            }
            return;
        }
        runStep(new Function0<Unit>() {
            public final void gl_UseProgram(  ) {
                GLES31.glUseProgram(getProgram());
            }

            @Override
            public Unit invoke() {
                gl_UseProgram();
                return Unit.INSTANCE;
            }
        },  ( 16 ));

        // With ONE and ONE_MINUS_SRC_ALPHA the result is src + dst·(1 − srcAlpha), so the color is
        // treated as premultiplied; with the default color's alpha of 1, the quad fully covers
        // what is beneath it.
        GLES31.glEnable(GLES31.GL_BLEND);
        stepStartTime = 28;
        recordStep(  stepStartTime );
        int stepStartTime2 = 30;
        GLES31.glBlendFunc( GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        recordStep( stepStartTime2 );
        // glUniform applies to the program in use, so this must come after glUseProgram.
        uploadOwnerColor();
        GLES31.glEnableVertexAttribArray( getPositionLocation() );
        recordStep(32);
        // rebuild the vertex buffer when it was flagged as stale
        if ( hasHint() ) {
            float[] vertices = getLabelText().getVertices();
            ByteBuffer bb = ByteBuffer.allocateDirect( vertices.length * 4 );
            bb.order( ByteOrder.nativeOrder() );
            setCategory( bb.asFloatBuffer() );
            FloatBuffer vertexBuffer = getCategory();
            if ( vertexBuffer != null ) {
                vertexBuffer.put( vertices );
            }
            FloatBuffer vertexBuffer2 = getCategory();
            if ( vertexBuffer2 != null ) {
                vertexBuffer2.position( 0 );
            }
            // Clearing the flag lets later frames reuse the rebuilt buffer.
            setHint( false );
        }
        int stepStartTime3 = 36;
        // Each vertex is two floats, so the stride is 2 × 4 = 8 bytes.
        GLES31.glVertexAttribPointer( getPositionLocation(), 2, GLES31.GL_FLOAT, false, 8, getCategory());
        recordStep( stepStartTime3 );
        stepStartTime3 = 39;
        // Six indices draw the two triangles built in buildBuffers.
        GLES31.glDrawElements(GLES31.GL_TRIANGLES, 6, GLES31.GL_UNSIGNED_SHORT, getColor() );
        recordStep(  stepStartTime3 );
        stepStartTime3 = 50;
        GLES31.glDisableVertexAttribArray( getPositionLocation() );
        recordStep(  stepStartTime3 );
        stepStartTime3 = 55;
        GLES31.glDisable(GLES31.GL_BLEND);
        recordStep(  stepStartTime3 );
        stepStartTime3 = 65;
        GLES31.glUseProgram(0);
        recordStep( stepStartTime3 );
        if (frameBuffer > 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
            recordStep( 66 );
        }
    }

    /**
     * Sends the step number to drawLabelDefault with mask 2, so drawLabel gets false as its log
     * argument.
     */
    public void recordStep( int i ) {
        String valueOf = String.valueOf(i);
        drawLabelDefault( this, valueOf, false, 2, (Object) null);
    }

    @Override
    public void onPrepare() {
        if ( isDebug() ) {
            Log.d(getTag(), getDelegate() + getHost2());
        }
        // Clears the loaded state first, then calls the empty hooks and the parent.
        resetState();
        onLayout();
        onPostDraw();
        onHint();
        super.onPrepare();
    }


    @Override
    public void onAttach(ProgramTable programTable) {
        // The order matters: the location lookups need the program id that loadProgram stores.
        super.onAttach( programTable );
        onPreDraw();
        onSetup();
        loadProgram( programTable  );
        bindPosition();
        bindTileColor();
        buildBuffers();
    }

    public void onHint() {

    }

    public void onLayout() {

    }

    public void onPostDraw() {

    }

    public void onPreDraw() {

    }

    public void onSetup() {

    }

    @Override
    public void onSizeChanged( int width , int height ) {
        onWidthChanged( width);
        onHeightChanged( height);
    }

    public void onWidthChanged(int width ) {
    }

    public void onHeightChanged( int height ) {
    }

    /**
     * After this, onDraw returns early until loadProgram finds a positive id.
     */
    public void resetState() {
        setCount(-2);
        setSubtitle( false );
    }

    /**
     * Runs the GL call, then records the given step number.
     */
    public void runStep(Function0<Unit> thunk ,  int i) {
        thunk.invoke();
        recordStep( i );
    }

    public void setCategory(FloatBuffer floatBuffer) {
        this.category = floatBuffer;
    }

    public void setColor(ShortBuffer shortBuffer) {
        this.color = shortBuffer;
    }

    public void setCount(int i) {
        this.getCount = i;
    }

    public void setHint(boolean z) {
        this.hint = z;
    }

    public void setPositionLocation(int i) {
        this.subtitleSource = i;
    }

    public void setSubtitle(boolean z) {
        this.subtitle = z;
    }

    public void setUrl(int i) {
        this.url = i;
    }

    /**
     * Sends one vec4 (r, g, b, a). A wrapped heap buffer is enough here because the call copies
     * the four values at once.
     */
    public void uploadOwnerColor() {
        FloatBuffer fb = FloatBuffer.wrap( new float[]{
                getOwnerColor().getRed(),
                getOwnerColor().getGreen(),
                getOwnerColor().getBlue(),
                getOwnerColor().getAlpha()
        } );
        GLES31.glUniform4fv( getUrl(), 1, fb);
        recordStep(32);
    }

    @Override
    public void update(float f) {

    }

}
