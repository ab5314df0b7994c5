/*
 * Supplies a one-texture fragment shader that blurs each pixel with seven weighted samples on one
 * diagonal line through it. It reads uTexture0 at vTextureCoord0 and uses uWidthStep, uHeightStep
 * and uBlurSize to set the sample spacing. The three getters only return constant strings.
 */
package app.graphics.effect.shader;

public final class GaussianBlur extends SingleInputEffect {
    /**
     * Holds the simple class name, "GaussianBlur", which getSubtitle returns.
     */
    public final String subtitle = GaussianBlur.class.getSimpleName();
    public final String labelText = "GaussianBlur";
    /**
     * Both axes are scaled by the same factor, so the seven samples lie on the line through the
     * pixel with slope uHeightStep/uWidthStep, not along one axis. Their offsets are -6, -2, -1,
     * 0, 1, 2 and 6 steps. The weights 0.05, 0.10, 0.15, 0.40, 0.15, 0.10 and 0.05 add to 1.0, so
     * a flat region keeps its color. Example: uWidthStep 0.001 and uBlurSize 2 give a texel x of
     * 0.002, so the outermost samples sit 0.012 away in x. Pixels below alpha 0.03 return before
     * any neighbour is sampled.
     */
    public final String hint = "\n"
            + "            precision highp float;\n"
            + "            \n"
            + "            uniform sampler2D uTexture0;\n"
            + "            uniform float uWidthStep;\n"
            + "            uniform float uHeightStep;\n"
            + "            uniform float uBlurSize;\n"
            + "\n"
            + "            varying vec2 vTextureCoord0;\n"
            + "            \n"
            + "            void main()\n"
            + "            {\n"
            + "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n"
            // skip nearly transparent pixels
            + "                if (0.03 > color.a) {\n"
            + "                    gl_FragColor = color;\n"
            + "                    return;\n"
            + "                }\n"
            + "                \n"
            + "                vec2 blurCoordinates[7];\n"
            + "                vec2 texel = vec2(uWidthStep, uHeightStep)*uBlurSize;\n"
            + "                blurCoordinates[0] = vTextureCoord0.xy + texel*vec2(-6.0);\n"
            + "                blurCoordinates[1] = vTextureCoord0.xy + texel*vec2(-2.0);\n"
            + "                blurCoordinates[2] = vTextureCoord0.xy + texel*vec2(-1.0);\n"
            + "                blurCoordinates[3] = vTextureCoord0.xy;\n"
            + "                blurCoordinates[4] = vTextureCoord0.xy + texel*vec2(1.0);\n"
            + "                blurCoordinates[5] = vTextureCoord0.xy + texel*vec2(2.0);\n"
            + "                blurCoordinates[6] = vTextureCoord0.xy + texel*vec2(6.0);\n"
            + "\n"
            + "                vec4 sum = vec4(0.0);\n"
            + "                sum += texture2D(uTexture0, blurCoordinates[0]) * 0.05; \n"
            + "                sum += texture2D(uTexture0, blurCoordinates[1]) * 0.10; \n"
            + "                sum += texture2D(uTexture0, blurCoordinates[2]) * 0.15; \n"
            + "                sum += texture2D(uTexture0, blurCoordinates[3]) * 0.40; \n"
            + "                sum += texture2D(uTexture0, blurCoordinates[4]) * 0.15; \n"
            + "                sum += texture2D(uTexture0, blurCoordinates[5]) * 0.10; \n"
            + "                sum += texture2D(uTexture0, blurCoordinates[6]) * 0.05;\n"
            + "\n"
            // rescale to the source alpha
            + "                sum.rgb = color.a*sum.rgb/sum.a; \n"
            + "                sum.a = color.a;\n"
            // clamp to the source alpha
            + "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n"
            + "                \n"
            + "                gl_FragColor = sum;\n"
            + "            }\n"
            + "        ";

    /**
     * Returns the fragment shader source held in hint, the same string on every call.
     */
    @Override
    public String getHint() {
        return hint;
    }

    /**
     * Returns "GaussianBlur", the same text as the subtitle.
     */
    @Override
    public String getLabelText() {
        return labelText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
