/*
 * Provides a vertex and fragment shader pair that draws points at pixel positions in a uniform
 * cyan. getUrl returns the vertex source and getHint returns the fragment source.
 */
package app.graphics.effect.shader;

public class PointEffect extends VertexShaderEffect {
    public final String category = PointEffect.class.getSimpleName();
    public final String color = "PointV0";
    /**
     * Maps aPosition from pixel units to clip space by 2*xy/size - 1, so with uWidth 800, x 200
     * gives -0.5. When uUpDownFlip is positive, y is first mirrored as uHeight - y: on a target
     * 600 high, y 100 becomes 500 and then about 0.667.
     */
    public final String url = "\n"
            + "            precision highp float;\n"
            + "            \n"
            + "            attribute vec4 aPosition;\n"
            + "            uniform float uWidth;\n"
            + "            uniform float uHeight;\n"
            + "            uniform float uPointSize;\n"
            + "            uniform int uUpDownFlip;\n"
            + "\n"
            + "            void main()\n"
            + "            {\n"
            + "                vec2 originXY = aPosition.xy;\n"
            + "                if (uUpDownFlip > 0) originXY.y = uHeight - originXY.y;\n"
            + "                vec2 xy = 2.0*originXY/vec2(uWidth, uHeight)-vec2(1.0);\n"
            + "                gl_Position.xy = xy;\n"
            + "                gl_Position.zw = vec2(0.0, 1.0);\n"
            + "                gl_PointSize = uPointSize;\n"
            + "            }\n"
            + "        ";
    /**
     * Fragment shader that paints every point opaque cyan, with no uniforms or textures.
     */
    public final String ownerName = "\n"
            + "            precision highp float;\n"
            + "            \n"
            + "            void main()\n"
            + "            {\n"
            + "                gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n"
            + "            }\n"
            + "        ";

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getHint() {
        return ownerName;
    }

    /**
     * Returns "PointV0", held in the field color.
     */
    @Override
    public String getLabelText() {
        return color;
    }

    @Override
    public String getSubtitle() {
        return category;
    }
}
