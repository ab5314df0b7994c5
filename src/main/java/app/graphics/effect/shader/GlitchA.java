/*
 * Supplies a one-texture fragment shader that shifts horizontal bands of the image sideways for a
 * glitch look. Rows with y in [uOffset0, uOffset1) move right and rows in [uOffset1, uOffset2)
 * move left, each scaled by uIntensity, while all other rows pass through. The getters return the
 * shader and two constant names.
 */
package app.graphics.effect.shader;

public final class GlitchA extends SingleInputEffect {
    public final String subtitle = GlitchA.class.getSimpleName();
    public final String labelText = "GlitchA";
    /**
     * Within a band, smoothstep maps y to p between 0 and about pi/2, and the shift is
     * sin(p)(1+cos(p))*0.05. At the band's middle p is about 0.785, giving 0.707*1.707*0.05, or
     * about 0.060 times uIntensity. The first band ends at +0.05 and the second starts at -0.05,
     * so the direction flips sharply at uOffset1. mod wraps the shifted x back into [0, 1), so
     * pixels pushed past one edge come from the opposite side.
     */
    public final String hint = "\n"
            + "            precision mediump float;\n"
            + "            \n"
            + "            varying highp vec2 vTextureCoord0;\n"
            + "\n"
            + "            uniform sampler2D uTexture0;\n"
            + "            uniform mediump float uOffset0;\n"
            + "            uniform mediump float uOffset1;\n"
            + "            uniform mediump float uOffset2;\n"
            + "            uniform mediump float uIntensity;\n"
            + "\n"
            + "            vec4 shake(vec2 tc) {\n"
            // shake
            + "                if (uOffset0 <= tc.y && tc.y < uOffset1) {\n"
            + "                    float p = smoothstep(uOffset0, uOffset1, tc.y)*1.5708;\n"
            + "                    float dx = sin(p) * (1.0 + cos(p)) * 0.05;\n"
            + "                    tc.x += dx*uIntensity;\n"
            + "                    tc.x = mod(tc.x, 1.0);\n"
            + "                } else if (uOffset1 <= tc.y && tc.y < uOffset2) {\n"
            + "                    float p = (1.0-smoothstep(uOffset1, uOffset2, tc.y))*1.5708;\n"
            + "                    float dx = -sin(p) * (1.0 + cos(p)) * 0.05;\n"
            + "                    tc.x += dx*uIntensity;\n"
            + "                    tc.x = mod(tc.x, 1.0);\n"
            + "                }\n"
            + "                vec4 outputColor = texture2D(uTexture0, tc);\n"
            // keep the alpha of the unshifted pixel
            + "                outputColor.a = texture2D(uTexture0, vTextureCoord0).a;\n"
            + "                return outputColor;\n"
            + "            }\n"
            + "    \n"
            + "            void main()\n"
            + "            {\n"
            + "                gl_FragColor = shake(vTextureCoord0);\n"
            + "            }\n"
            + "        ";

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
